// Stand-in for the com.mob SDK's com.mob.tools.utils.HashonHelper, which Maven Central does not
// serve. Written from its callers (DeviceInfoTask, DeviceStatsTask); JSON through org.json.
package com.mob.tools.utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Turns maps, lists and plain values into JSON text and back.
 */
public class HashonHelper {

    public static String fromHashMap(HashMap<String, Object> map) {
        return new JSONObject(map).toString();
    }

    /**
     * JSON text of a map, a list or array, or a plain value.
     */
    public static String fromObject(Object obj) {
        Object json = JSONObject.wrap(obj);
        return json == null ? null : json.toString();
    }

    /**
     * Reads JSON text: objects become HashMaps, arrays ArrayLists, and the result is cast to type.
     */
    public static <T> T fromJson(String json, Class<T> type) throws Throwable {
        return type.cast(toJava(new JSONTokener(json).nextValue()));
    }

    private static Object toJava(Object json) throws Throwable {
        if (json instanceof JSONObject) {
            JSONObject obj = (JSONObject) json;
            HashMap<String, Object> map = new HashMap<String, Object>();
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, toJava(obj.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray arr = (JSONArray) json;
            ArrayList<Object> list = new ArrayList<Object>();
            for (int i = 0; i < arr.length(); i++) {
                list.add(toJava(arr.get(i)));
            }
            return list;
        }
        if (json == JSONObject.NULL) {
            return null;
        }
        return json;
    }
}
