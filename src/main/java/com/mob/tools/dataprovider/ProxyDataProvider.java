/*
 * Implements DataProvider by turning each public method into a named command that is looked up in
 * a map of handlers given at construction. Each method wraps its arguments in a ProxyCall subclass
 * and hands it to resolveValue, which runs call. The subclass's invoke reaches the private
 * invokeCommand through the static callCommand, which passes the stored handler and the arguments
 * to FunctionInvoker.invoke and keeps the first value returned. resolveValue then checks that
 * value against the expected class, and when nothing usable comes back it substitutes a fixed
 * default for primitive return types. Failures inside a proxied call are logged and turned into
 * that default rather than thrown.
 */
package com.mob.tools.dataprovider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.os.Handler;
import android.view.View;

import com.mob.commons.cc.FunctionInvoker;
import com.mob.tools.MobLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

/**
 * 提供用以将 {@link DataProvider} 的实例方法，通过 Call 调用 {@link ProxyDataProvider #invokeCommand(String, Object[])}
 */
public class ProxyDataProvider implements DataProvider {
	/**
	 * Maps each command name to its handler object. The field holds the very map passed to the
	 * constructor and is never reassigned, so entries that the map's owner adds or removes later
	 * affect later calls. A null map is allowed and makes every command yield nothing.
	 */
	private HashMap<String, Object> values;

	/**
	 * The map is not checked here; a null or empty map is accepted, and every lookup in
	 * invokeCommand then misses.
	 */
	public ProxyDataProvider(HashMap<String, Object> commands) {
		values = commands;
	}

	/**
	 * Returns null when the map is null, the name is absent, the handler yields a null or empty
	 * list, or anything throws. A handler whose first value is itself null therefore looks the
	 * same as a missing command.
	 */
	private Object invokeCommand(String cmd, Object[] params) {
		try {
			// Uses containsKey rather than a null test on get, so a name mapped to null still
			// reaches FunctionInvoker.invoke with a null target.
			if (this.values != null && this.values.containsKey(cmd)) {
				LinkedList<Object> res = FunctionInvoker.invoke(this.values.get(cmd), params);
				// Only index 0 is used and any further values are dropped; for example a result
				// list of [42, "x"] gives 42.
				if (res != null && !res.isEmpty()) {
					return res.get(0);
				}
			}
		} catch (Throwable e) {
			// Catching Throwable means errors as well as exceptions from the handler are logged
			// here and the method falls through to return null.
			MobLog.getInstance().d(e);
		}
		return null;
	}

	/**
	 * 供同包的调用类访问私有的 invokeCommand
	 */
	static Object callCommand(ProxyDataProvider provider, String cmd, Object[] params) {
		return provider.invokeCommand(cmd, params);
	}

	/**
	 * Runs the call and coerces its value to rClass. Primitive classes map to their wrapper for
	 * the check, because Class.cast on a primitive class rejects every object. The result is never
	 * null for the eight primitive classes and may be null for any other class. A null rClass or
	 * proxyCall skips the call entirely.
	 */
	private <T> T resolveValue(Class<T> rClass, ProxyCall<T> proxyCall) {
		T result = null;
		if (rClass != null && proxyCall != null) {
			try {
				// The call gets back the array saved by the ProxyCall constructor. For the call
				// classes shown here, a constructor given only the provider passes an empty array,
				// not null.
				T value = proxyCall.call(proxyCall.args);
				// With Void.class the command still runs, with all its side effects, but its value
				// is discarded. The result stays null, and no default applies because Void is not
				// a primitive class.
				if (value != null && rClass != Void.class) {
					if (rClass == boolean.class) {
						result = (T) Boolean.class.cast(value);
					} else if (rClass == int.class) {
						result = (T) Integer.class.cast(value);
					} else if (rClass == byte.class) {
						result = (T) Byte.class.cast(value);
					} else if (rClass == char.class) {
						result = (T) Character.class.cast(value);
					} else if (rClass == short.class) {
						result = (T) Short.class.cast(value);
					} else if (rClass == long.class) {
						// A value of the wrong wrapper type fails at this cast. For example,
						// getLongValue receiving the Integer 7 throws ClassCastException here, is
						// caught below, and ends with the default 0L.
						result = (T) Long.class.cast(value);
					} else if (rClass == float.class) {
						result = (T) Float.class.cast(value);
					} else if (rClass == double.class) {
						result = (T) Double.class.cast(value);
					} else {
						// For reference types only the outer class is checked. getRunningTasks
						// passes ArrayList.class, so an ArrayList with any element types passes,
						// and mismatched elements surface only when the caller reads them.
						result = rClass.cast(value);
					}
				}
			} catch (Throwable e) {
				// Catches a ClassCastException from the coercion above or from the call class's
				// own cast, plus anything invokeCommand did not already swallow. In each case
				// result stays null.
				MobLog.getInstance().d(e);
			}
		}
		// 结果为空时，基本类型返回默认值（int 为 -1）
		if (result == null) {
			// This also runs when rClass is null or the call threw. A boolean method such as
			// isEnabled therefore returns false both for a missing command and for a non-Boolean
			// value.
			if (rClass == boolean.class) {
				result = (T) Boolean.valueOf(false);
			} else if (rClass == int.class) {
				// For example, getIntAi with no "gdntp" entry in the map gets null from
				// invokeCommand and ends here as -1, while getLongValue in the same case gets 0.
				result = (T) Integer.valueOf(-1);
			} else if (rClass == byte.class) {
				result = (T) Byte.valueOf((byte) 0);
			} else if (rClass == char.class) {
				result = (T) Character.valueOf((char) 0);
			} else if (rClass == short.class) {
				result = (T) Short.valueOf((short) 0);
			} else if (rClass == long.class) {
				result = (T) Long.valueOf(0L);
			} else if (rClass == float.class) {
				result = (T) Float.valueOf(0);
			} else if (rClass == double.class) {
				result = (T) Double.valueOf(0);
			}
		}
		// The (T) casts above are erased, so unboxing happens in the public caller. For a
		// primitive rClass the value is never null by now, so that unboxing cannot throw
		// NullPointerException.
		return result;
	}

	/**
	 * 代理调用的抽象类，保存调用参数，由子类按命令名取回结果
	 */
	abstract class ProxyCall<T> {
		/**
		 * Fixed at construction and handed back into call by resolveValue, so call's parameter is
		 * this same array. The field is private to the inner class, yet the enclosing
		 * ProxyDataProvider can still read it.
		 */
		private Object[] args;

		/**
		 * Being an inner class, a ProxyCall needs an enclosing ProxyDataProvider, so subclasses in
		 * other files supply one with provider.super(args). A constructor call with no extra
		 * arguments yields an empty array.
		 */
		public ProxyCall(Object... args) {
			this.args = args;
		}

		/**
		 * The unchecked (T) cast never throws here. The real check happens where a subclass
		 * returns the value as its concrete type; in GetCPUTypeCall.invoke, for example, a
		 * non-String result throws at that return. For ProxyCall<Object> no check ever happens.
		 */
		protected T cast(Object value) {
			return (T) value;
		}

		/**
		 * Gets the saved arguments and returns the command's value as T, or null. Exceptions may
		 * escape from here, because resolveValue catches them.
		 */
		abstract T call(Object[] args);
	}


	/**
	 * Returns false when the command is missing or fails, or when it yields anything other than a
	 * Boolean. A false result therefore cannot be told apart from an absent handler.
	 */
	@Override
	public boolean isEnabled() {
		return resolveValue(boolean.class, new IsEnabledCall(this));
	}

	@Override
	public boolean isAllowed() {
		return resolveValue(boolean.class, new IsAllowedCall(this));
	}

	@Override
	public boolean isReady() {
		return resolveValue(boolean.class, new IsReadyCall(this));
	}

	@Override
	public boolean isActive() {
		return resolveValue(boolean.class, new IsActiveCall(this));
	}

	@Override
	public boolean isSupported() {
		return resolveValue(boolean.class, new IsSupportedCall(this));
	}

	@Override
	public boolean isInstalled() {
		return resolveValue(boolean.class, new IsInstalledCall(this));
	}

	@Override
	public boolean isRunning() {
		return resolveValue(boolean.class, new IsRunningCall(this));
	}

	@Override
	public boolean isConnected() {
		return resolveValue(boolean.class, new IsConnectedCall(this));
	}

	@Override
	public boolean isVisible() {
		return resolveValue(boolean.class, new IsVisibleCall(this));
	}

	@Override
	public boolean isLocked() {
		return resolveValue(boolean.class, new IsLockedCall(this));
	}

	/**
	 * The key is handed to IsSetCall without any check; null is not rejected here.
	 */
	@Override
	public boolean isSet(String key) {
		return resolveValue(boolean.class, new IsSetCall(this, key));
	}

	@Override
	public boolean isEmpty() {
		return resolveValue(boolean.class, new IsEmptyCall(this));
	}

	/**
	 * Null when the command is missing or its value is not a String; no default replaces null for
	 * reference types.
	 */
	@Override
	public String getDeviceId() {
		return resolveValue(String.class, new GetDeviceIdCall(this));
	}

	@Override
	public String getDeviceModel() {
		return resolveValue(String.class, new GetDeviceModelCall(this));
	}

	@Override
	public String getDeviceName() {
		return resolveValue(String.class, new GetDeviceNameCall(this));
	}

	@Override
	public String getStringForFlag(boolean k) {
		return resolveValue(String.class, new GetStringForFlagCall(this, k));
	}

	@Override
	public String getStringO() {
		return resolveValue(String.class, new GetStringOCall(this));
	}

	@Override
	public String getStringP() {
		return resolveValue(String.class, new GetStringPCall(this));
	}

	@Override
	public String getStringForMode(boolean desireDefaultMode) {
		return resolveValue(String.class, new GetStringForModeCall(this, desireDefaultMode));
	}

	/**
	 * String[].class goes through rClass.cast, so only a real String[] is accepted. An Object[]
	 * holding strings, or a List, ends as null.
	 */
	@Override
	public String[] getPackageNames() {
		return resolveValue(String[].class, new GetPackageNamesCall(this));
	}

	@Override
	public String getStringR() {
		return resolveValue(String.class, new GetStringRCall(this));
	}

	@Override
	public String getStringS() {
		return resolveValue(String.class, new GetStringSCall(this));
	}

	@Override
	public String getStringT() {
		return resolveValue(String.class, new GetStringTCall(this));
	}

	@Override
	public String getStringForState(boolean k) {
		return resolveValue(String.class, new GetStringForStateCall(this, k));
	}

	@Override
	public String getStringU() {
		return resolveValue(String.class, new GetStringUCall(this));
	}

	@Override
	public String getStringForType(boolean isFtp) {
		return resolveValue(String.class, new GetStringForTypeCall(this, isFtp));
	}

	@Override
	public String getStringV() {
		return resolveValue(String.class, new GetStringVCall(this));
	}

	@Override
	public String getStringW() {
		return resolveValue(String.class, new GetStringWCall(this));
	}

	@Override
	public String getStringX() {
		return resolveValue(String.class, new GetStringXCall(this));
	}

	@Override
	public String getStringY() {
		return resolveValue(String.class, new GetStringYCall(this));
	}

	@Override
	public String getStringZ() {
		return resolveValue(String.class, new GetStringZCall(this));
	}

	@Override
	public String getStringUpperA() {
		return resolveValue(String.class, new GetStringUpperACall(this));
	}

	@Override
	public String getStringUpperB() {
		return resolveValue(String.class, new GetStringUpperBCall(this));
	}

	@Override
	public String[] getPermissions() {
		return resolveValue(String[].class, new GetPermissionsCall(this));
	}

	@Override
	public String getStringUpperD() {
		return resolveValue(String.class, new GetStringUpperDCall(this));
	}

	/**
	 * A missing value or any non-Integer value, such as a Long or Short from the handler, yields
	 * -1; no numeric conversion is tried.
	 */
	@Override
	public int getSdkVersion() {
		return resolveValue(int.class, new GetSdkVersionCall(this));
	}

	@Override
	public int getScreenWidth() {
		return resolveValue(int.class, new GetScreenWidthCall(this));
	}

	@Override
	public int getScreenHeight() {
		return resolveValue(int.class, new GetScreenHeightCall(this));
	}

	@Override
	public int getIntUpperH() {
		return resolveValue(int.class, new GetIntUpperHCall(this));
	}

	@Override
	public int getIntUpperI() {
		return resolveValue(int.class, new GetIntUpperICall(this));
	}

	@Override
	public int getIntUpperJ() {
		return resolveValue(int.class, new GetIntUpperJCall(this));
	}

	@Override
	public int getIntUpperK() {
		return resolveValue(int.class, new GetIntUpperKCall(this));
	}

	@Override
	public int getIntUpperL() {
		return resolveValue(int.class, new GetIntUpperLCall(this));
	}

	/**
	 * resolveValue returns the same list object the handler produced, after checking only that it
	 * is an ArrayList.
	 */
	@Override
	public ArrayList<HashMap<String, Object>> getRunningTasks() {
		return resolveValue(ArrayList.class, new GetRunningTasksCall(this));
	}

	@Override
	public HashMap<String, Object> getAppInfo() {
		return resolveValue(HashMap.class, new GetAppInfoCall(this));
	}

	@Override
	public ArrayList<HashMap<String, Object>> getInstalledApps() {
		return resolveValue(ArrayList.class, new GetInstalledAppsCall(this));
	}

	@Override
	public boolean isUpperP() {
		return resolveValue(boolean.class, new IsUpperPCall(this));
	}

	@Override
	public int getIntUpperQ() {
		return resolveValue(int.class, new GetIntUpperQCall(this));
	}

	@Override
	public String getStringUpperR() {
		return resolveValue(String.class, new GetStringUpperRCall(this));
	}

	@Override
	public String getStringUpperS() {
		return resolveValue(String.class, new GetStringUpperSCall(this));
	}

	@Override
	public String getStringUpperT() {
		return resolveValue(String.class, new GetStringUpperTCall(this));
	}

	@Override
	public HashMap<String, Object> getMapUpperU() {
		return resolveValue(HashMap.class, new GetMapUpperUCall(this));
	}

	@Override
	public ArrayList<ArrayList<String>> getListUpperV() {
		return resolveValue(ArrayList.class, new GetListUpperVCall(this));
	}

	/**
	 * Runs the command for its side effect only; any returned value is discarded, and failures are
	 * only logged.
	 */
	@Override
	public void setCallback(Handler.Callback onMessageReceived) {
		resolveValue(Void.class, new SetCallbackCall(this, onMessageReceived));
	}

	@Override
	public int getIntUpperW() {
		return resolveValue(int.class, new GetIntUpperWCall(this));
	}

	@Override
	public int getIntUpperX() {
		return resolveValue(int.class, new GetIntUpperXCall(this));
	}

	@Override
	public String getStringUpperY() {
		return resolveValue(String.class, new GetStringUpperYCall(this));
	}

	@Override
	public HashMap<String, HashMap<String, Long>> getMapUpperZ() {
		return resolveValue(HashMap.class, new GetMapUpperZCall(this));
	}

	@Override
	public HashMap<String, Long> getMapAa() {
		return resolveValue(HashMap.class, new GetMapAaCall(this));
	}

	@Override
	public int getIntAb() {
		return resolveValue(int.class, new GetIntAbCall(this));
	}

	@Override
	public String getStringAc() {
		return resolveValue(String.class, new GetStringAcCall(this));
	}

	@Override
	public String getStringAd() {
		return resolveValue(String.class, new GetStringAdCall(this));
	}

	@Override
	public String getStringAe() {
		return resolveValue(String.class, new GetStringAeCall(this));
	}

	@Override
	public String getStringForOption(boolean isDefaultOutgoingDevice) {
		return resolveValue(String.class, new GetStringForOptionCall(this, isDefaultOutgoingDevice));
	}

	@Override
	public String getStringAf() {
		return resolveValue(String.class, new GetStringAfCall(this));
	}

	@Override
	public String getStringAg() {
		return resolveValue(String.class, new GetStringAgCall(this));
	}

	@Override
	public boolean isAh() {
		return resolveValue(boolean.class, new IsAhCall(this));
	}

	@Override
	public int getIntAi() {
		return resolveValue(int.class, new GetIntAiCall(this));
	}

	@Override
	public ArrayList<HashMap<String, String>> getListAj() {
		return resolveValue(ArrayList.class, new GetListAjCall(this));
	}

	@Override
	public String getStringAk() {
		return resolveValue(String.class, new GetStringAkCall(this));
	}

	@Override
	public HashMap<String, Object> getMapAl() {
		return resolveValue(HashMap.class, new GetMapAlCall(this));
	}

	@Override
	public HashMap<String, String> getCPUFreq() {
		return resolveValue(HashMap.class, new GetCPUFreqCall(this));
	}

	@Override
	public String getCPUType() {
		return resolveValue(String.class, new GetCPUTypeCall(this));
	}

	@Override
	public String getFlavor() {
		return resolveValue(String.class, new GetFlavorCall(this));
	}

	@Override
	public HashMap<String, Object> getTraffic() {
		return resolveValue(HashMap.class, new GetTrafficCall(this));
	}

	@Override
	public String getStringAq() {
		return resolveValue(String.class, new GetStringAqCall(this));
	}

	@Override
	public String getStringAr() {
		return resolveValue(String.class, new GetStringArCall(this));
	}

	@Override
	public String getStringAs() {
		return resolveValue(String.class, new GetStringAsCall(this));
	}

	@Override
	public HashMap<String, Object> getDeviceMemUsage() {
		return resolveValue(HashMap.class, new GetDeviceMemUsageCall(this));
	}

	@Override
	public String getStringAu() {
		return resolveValue(String.class, new GetStringAuCall(this));
	}

	/**
	 * The flag becomes the single element of GetListForFlagCall's argument array, so it reaches
	 * the handler boxed as a Boolean.
	 */
	@Override
	public ArrayList<HashMap<String, String>> getListForFlag(boolean isTypeAdd) {
		return resolveValue(ArrayList.class, new GetListForFlagCall(this, isTypeAdd));
	}

	@Override
	public ArrayList<HashMap<String, String>> getListAv() {
		return resolveValue(ArrayList.class, new GetListAvCall(this));
	}

	@Override
	public ArrayList<HashMap<String, String>> getListAw() {
		return resolveValue(ArrayList.class, new GetListAwCall(this));
	}

	/**
	 * Null when the command yields nothing or a non-Location value; no fallback location is
	 * produced.
	 */
	@Override
	public Location getLocation(int where, int locationFixedTime, boolean autoRefreshLocation) {
		return resolveValue(Location.class, new GetLocationCall(this, where, locationFixedTime, autoRefreshLocation));
	}

	@Override
	public String getStringByKey(String k) {
		return resolveValue(String.class, new GetStringByKeyCall(this, k));
	}

	@Override
	public String getStringAx() {
		return resolveValue(String.class, new GetStringAxCall(this));
	}

	@Override
	public String getStringAy() {
		return resolveValue(String.class, new GetStringAyCall(this));
	}

	@Override
	public String getStringForToggle(boolean v) {
		return resolveValue(String.class, new GetStringForToggleCall(this, v));
	}

	@Override
	public String getStringByName(String k) {
		return resolveValue(String.class, new GetStringByNameCall(this, k));
	}

	/**
	 * List.class checks only the outer type, so elements are not verified to be strings.
	 */
	@Override
	public List<String> getStringList(String k) {
		return resolveValue(List.class, new GetStringListCall(this, k));
	}

	@Override
	public String getStringAz() {
		return resolveValue(String.class, new GetStringAzCall(this));
	}

	@Override
	public HashMap<String, Object> getMapAA() {
		return resolveValue(HashMap.class, new GetMapAACall(this));
	}

	@Override
	public ArrayList<HashMap<String, Object>> getListAB() {
		return resolveValue(ArrayList.class, new GetListABCall(this));
	}

	@Override
	public boolean hasKey(String path) {
		return resolveValue(boolean.class, new HasKeyCall(this, path));
	}

	@Override
	public String getStringAC() {
		return resolveValue(String.class, new GetStringACCall(this));
	}

	@Override
	public String getStringAD() {
		return resolveValue(String.class, new GetStringADCall(this));
	}

	@Override
	public String getStringForKey(String k) {
		return resolveValue(String.class, new GetStringForKeyCall(this, k));
	}

	@Override
	public String getStringAE() {
		return resolveValue(String.class, new GetStringAECall(this));
	}

	@Override
	public String getStringAF() {
		return resolveValue(String.class, new GetStringAFCall(this));
	}

	@Override
	public String getStringForName(String k) {
		return resolveValue(String.class, new GetStringForNameCall(this, k));
	}

	@Override
	public int getIntAG() {
		return resolveValue(int.class, new GetIntAGCall(this));
	}

	@Override
	public String getStringAH() {
		return resolveValue(String.class, new GetStringAHCall(this));
	}

	@Override
	public boolean isAI() {
		return resolveValue(boolean.class, new IsAICall(this));
	}

	@Override
	public String getStringAJ() {
		return resolveValue(String.class, new GetStringAJCall(this));
	}

	@Override
	public boolean isAK() {
		return resolveValue(boolean.class, new IsAKCall(this));
	}

	@Override
	public boolean checkKey(String k) {
		return resolveValue(boolean.class, new CheckKeyCall(this, k));
	}

	/**
	 * Object.class accepts any non-null value, so this never fails on type; null stays null.
	 */
	@Override
	public Object getRawObject() {
		return resolveValue(Object.class, new GetRawObjectCall(this));
	}

	@Override
	public Context getContext() {
		return resolveValue(Context.class, new GetContextCall(this));
	}

	/**
	 * Returns null, not an empty list, when the command yields nothing, so callers must check
	 * before iterating.
	 */
	@Override
	public List<ResolveInfo> queryIntentActivities(Intent intent, int flag) {
		return resolveValue(List.class, new QueryIntentActivitiesCall(this, intent, flag));
	}

	@Override
	public ResolveInfo resolveIntent(Intent intent, int flag) {
		return resolveValue(ResolveInfo.class, new ResolveIntentCall(this, intent, flag));
	}

	@Override
	public PackageInfo getPackageInfo(boolean browsable, int flag, String action, int bType) {
		return resolveValue(PackageInfo.class, new GetPackageInfoCall(this, browsable, flag, action, bType));
	}

	/**
	 * Like detachView, this runs through resolveValue with Void.class, so only the command's side
	 * effects matter.
	 */
	@Override
	public void attachView(View rootView) {
		resolveValue(Void.class, new AttachViewCall(this, rootView));
	}

	@Override
	public void detachView(View rootView) {
		resolveValue(Void.class, new DetachViewCall(this, rootView));
	}

	@Override
	public String getStringAN() {
		return resolveValue(String.class, new GetStringANCall(this));
	}

	@Override
	public String getStringAO() {
		return resolveValue(String.class, new GetStringAOCall(this));
	}

	@Override
	public String getStringPair(String ki, String kj) {
		return resolveValue(String.class, new GetStringPairCall(this, ki, kj));
	}

	/**
	 * Returns 0L by default. Only a Long passes Long.class.cast, so an Integer from the handler
	 * also gives 0.
	 */
	@Override
	public long getLongValue() {
		return resolveValue(long.class, new GetLongValueCall(this));
	}

	@Override
	public String getStringAQ() {
		return resolveValue(String.class, new GetStringAQCall(this));
	}

	@Override
	public String getStringAR() {
		return resolveValue(String.class, new GetStringARCall(this));
	}

	@Override
	public String getStringAS() {
		return resolveValue(String.class, new GetStringASCall(this));
	}

	@Override
	public String getStringAT() {
		return resolveValue(String.class, new GetStringATCall(this));
	}

	@Override
	public String getStringAU() {
		return resolveValue(String.class, new GetStringAUCall(this));
	}

	@Override
	public String getStringAV() {
		return resolveValue(String.class, new GetStringAVCall(this));
	}

	@Override
	public String getStringAW() {
		return resolveValue(String.class, new GetStringAWCall(this));
	}

	@Override
	public String getStringAX() {
		return resolveValue(String.class, new GetStringAXCall(this));
	}

	@Override
	public String getStringAY() {
		return resolveValue(String.class, new GetStringAYCall(this));
	}

	@Override
	public String getStringAZ() {
		return resolveValue(String.class, new GetStringAZCall(this));
	}

	@Override
	public String getStringBa() {
		return resolveValue(String.class, new GetStringBaCall(this));
	}

	@Override
	public String getStringBb() {
		return resolveValue(String.class, new GetStringBbCall(this));
	}

	@Override
	public HashMap<String, Object> getSettings() {
		return resolveValue(HashMap.class, new GetSettingsCall(this));
	}

	/**
	 * Declares throws Throwable, but resolveValue catches every Throwable raised by the proxied
	 * call. A failed registration is therefore logged, and the method returns normally.
	 */
	@Override
	public void registerReceiver(BroadcastReceiver receiver) throws Throwable {
		resolveValue(Void.class, new RegisterReceiverCall(this, receiver));
	}

	@Override
	public void registerReceiverWithFilter(BroadcastReceiver receiver, IntentFilter intentFilter) throws Throwable {
		resolveValue(Void.class, new RegisterReceiverWithFilterCall(this, receiver, intentFilter));
	}

	/**
	 * The queue is only passed along. This method neither reads it nor waits on it, and it returns
	 * once the proxied call returns.
	 */
	@Override
	public void awaitResult(BlockingQueue<Boolean> queue) {
		resolveValue(Void.class, new AwaitResultCall(this, queue));
	}

	@Override
	public ApplicationInfo getApplicationInfo() {
		return resolveValue(ApplicationInfo.class, new GetApplicationInfoCall(this));
	}

	@Override
	public ArrayList<HashMap<String, Object>> getProcessList() {
		return resolveValue(ArrayList.class, new GetProcessListCall(this));
	}

	/**
	 * Hands packageName and flag to GetApplicationInfoByPackageCall in that order. The result is
	 * null on any failure or when the value is not an ApplicationInfo.
	 */
	@Override
	public ApplicationInfo getApplicationInfoByPackage(String packageName, int flag) {
		return resolveValue(ApplicationInfo.class, new GetApplicationInfoByPackageCall(this, packageName, flag));
	}
}
