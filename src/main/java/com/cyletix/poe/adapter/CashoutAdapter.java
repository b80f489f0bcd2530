/*
 * Lists money records, each showing a time, an amount with the 元 suffix and a status label chosen
 * from a numeric state code. Rows are string maps read by the keys txTime, txMoney and txState,
 * and each bind fills every view from the row at that position.
 */
package com.cyletix.poe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CashoutAdapter extends RecyclerView.Adapter<CashoutAdapter.MyViewHolder> {

    private Context context;
    /**
     * Kept as passed rather than copied, so the caller must notify the adapter after changing it.
     */
    private ArrayList<HashMap<String, String>> list;

    public CashoutAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, as RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cashout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.tvTime.setText(list.get(position).get("txTime"));
        holder.tvAmount.setText(list.get(position).get("txMoney") + "元");
        // The state is compared as a string: "0", "1" and "2" each pick one label, and any other
        // value, including null, leaves tvStatus unchanged. Calling equals on the literal means a
        // null state throws nothing.
        String txState = list.get(position).get("txState");
        if ("0".equals(txState)){
            holder.tvStatus.setText("等待审核");
        }else if ("1".equals(txState)){
            holder.tvStatus.setText("已申请成功");
        }else if ("2".equals(txState)){
            holder.tvStatus.setText("已拒绝");
        }

        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four row views once per inflated item_cashout row so rebinding does no lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mainView;
        TextView tvTime;
        TextView tvAmount;
        TextView tvStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
