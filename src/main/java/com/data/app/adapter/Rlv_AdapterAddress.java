/*
 * Lists endpoint names in a RecyclerView and highlights one selected row. The selection lives in
 * xzid, a list position where -1 means none. Tapping a row stores its position there and refreshes
 * the whole list, so the old row repaints grey and the new one turns blue with its check image.
 * getXzid lets callers read the choice.
 */
package com.data.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.data.app.R;
import com.data.app.entry.AddressData;

import java.util.List;

public class Rlv_AdapterAddress extends RecyclerView.Adapter<Rlv_AdapterAddress.ViewHolder> {
    private List<AddressData.AppEndpoints> list;
    private Context mContext;
    /**
     * Position of the highlighted row, or -1 when nothing is selected; it is public and is
     * overwritten by the constructor argument.
     */
    public int xzid=-1;


    public Rlv_AdapterAddress(Context context, List<AddressData.AppEndpoints> list,int xzid){
        super();
        this.list=list;
        this.mContext=context;
        this.xzid=xzid;
    }

    public int getXzid() {
        return xzid;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.area_item, parent,false);
        return new ViewHolder(view);
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder( ViewHolder holder, final int position) {
        final AddressData.AppEndpoints endpoint=list.get(position);
        holder.address_text.setText(endpoint.getEpName());
        // Both branches set every styled view because recycled holders would otherwise keep the
        // previous row's colors.
        if (position==xzid){
            holder.choice_img.setVisibility(View.VISIBLE);
            holder.address_text.setTextColor(ContextCompat.getColor(mContext,R.color.color_5566FC));
            holder.imageView7.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_5566FC));
        }else {
            holder.choice_img.setVisibility(View.GONE);
            holder.imageView7.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_E0E0E0));
            holder.address_text.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
        }
        holder.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. notifyDataSetChanged rebinds all
                // rows, and that rebind is what clears the earlier highlight.
                xzid=position;
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        // The list comes straight from the constructor, so a null list makes this call throw.
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView address_text;
        private ImageView choice_img;
        private RelativeLayout rlAll;
        private View  imageView7;


        public ViewHolder(View view) {
            super(view);
            address_text =  view.findViewById(R.id.address_text);
            choice_img =  view.findViewById(R.id.choice_img);
            rlAll =  view.findViewById(R.id.rlAll);
            imageView7 =  view.findViewById(R.id.imageView7);
        }
    }
}
