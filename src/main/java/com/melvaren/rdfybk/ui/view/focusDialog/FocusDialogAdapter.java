/*
 * Shows a list of FocusSCModel rows in a RecyclerView, each with a name and a follow button whose
 * label shows the item's follow state. onCreateViewHolder inflates a row and FocusDialogViewHolder
 * caches its two views; onBindViewHolder fills them from dataList and passes button taps to the
 * listener given through setButtonClickListener. The adapter reads the caller's list without
 * copying it, so the caller must call a notify method after changing it.
 */
package com.melvaren.rdfybk.ui.view.focusDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.R;

import java.util.List;

/*
实现关注学者列表的基础Adapter
 */
public class FocusDialogAdapter extends RecyclerView.Adapter<FocusDialogAdapter.FocusDialogViewHolder> {

    private List<FocusSCModel> dataList;
    private Context context;

    public FocusDialogAdapter(Context context, List<FocusSCModel> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public FocusDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.focus_scholar_item_layout,parent,false);
        return new FocusDialogViewHolder(view);
    }

    /*
    重点部分：它负责将数据和视图绑定到一起，也就是可以填写逻辑的地方
    1、绑定数据并改变控件状态
    2、对按钮点击事件进行封装
     */
    @Override
    public void onBindViewHolder(@NonNull FocusDialogViewHolder holder, final int position) {

        //填写布局文件对应的控件，通过dataList获取position位置的list中数据（SModel）进行填写
        holder.sName.setText(dataList.get(position).getSname());

        // The label is chosen only here, so toggling isFocus shows on screen only after this row
        // is bound again.
        if(dataList.get(position).isFocus()){
            holder.addButton.setText("已关注");
        }else{
            holder.addButton.setText("关注");
        }

        FocusSCModel sModel = dataList.get(position);
        if(sModel != null){
            // The model rides on the button's tag, so the click handler reads it from the tapped
            // view.
            holder.addButton.setTag(sModel);
        }

        // The listener is read at bind time, so rows bound before setButtonClickListener get no
        // click handler until they are bound again.
        if(btnListener != null){
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object sModel = v.getTag();
                    if(sModel instanceof FocusSCModel){
                        // The position passed on is the one this row was bound with.
                        btnListener.onButtonClick(holder.addButton,(FocusSCModel) sModel,position);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }




    /**
     * Looks up the name and button views once per inflated row so binding does not search the
     * layout again.
     */
    static class FocusDialogViewHolder extends RecyclerView.ViewHolder{

        TextView sName;
        TextView addButton;

        public FocusDialogViewHolder(@NonNull View itemView) {
            super(itemView);

            sName = itemView.findViewById(R.id.sc_textView3);
            addButton = itemView.findViewById(R.id.add_button);
        }
    }

    interface onButtonClickListener{
        void onButtonClick(TextView button, FocusSCModel sModel,int position);
    }

    private onButtonClickListener btnListener;

    public void setButtonClickListener(onButtonClickListener btnListener){
        this.btnListener = btnListener;
    }
}
