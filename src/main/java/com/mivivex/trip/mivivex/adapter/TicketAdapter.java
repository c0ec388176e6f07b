/*
 * Lists tickets as rows showing a thumbnail, Chinese name, city, country and base price, backed by
 * a list the adapter owns. Callers append pages through setDate and empty the list through
 * cleanDate, and the ListView reads it back through getCount, getItem and getView. The static load
 * helper works on its own, apart from the rows: it puts a Fresco image request with resizing,
 * progressive rendering and auto-rotation on any drawee view.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.TicketList;

import java.util.ArrayList;
import java.util.List;

public class TicketAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Created empty, so getCount returns 0 before any data arrives; setDate appends to this list
     * rather than replacing it.
     */
    private List<TicketList.DataBean.ListBean> list=new ArrayList<>();
    public TicketAdapter(Context context) {
        this.mContext=context;
    }
    /**
     * Notifies right after clearing, so the ListView drops every row at once instead of waiting
     * for the next page.
     */
    public void cleanDate(){
        list.clear();
        notifyDataSetChanged();
    }
    /**
     * Appends without notifying, so the caller must call notifyDataSetChanged afterwards for the
     * new rows to appear; a null argument throws from addAll.
     */
    public void setDate(List<TicketList.DataBean.ListBean> listBean){
        list.addAll(listBean);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TicketList.DataBean.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A null convertView means no recycled row is available, so the row is inflated and its
        // five views are found once and stored as a ViewHolder tag; recycled rows take that tag
        // back instead of calling findViewById again.
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.ticket_item,null);
            holder=new ViewHolder();
            holder.DraweeView= (SimpleDraweeView) convertView.findViewById(R.id.title_DraweeView);
            holder.textName= (TextView) convertView.findViewById(R.id.title_name_cn);
            holder.textCity= (TextView) convertView.findViewById(R.id.title_city_cn);
            holder.textCountry= (TextView) convertView.findViewById(R.id.title_country_cn);
            holder.textPrice= (TextView) convertView.findViewById(R.id.title_price_base);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        // Every field is set on every call, because a recycled row still shows the previous item's
        // thumbnail and text until overwritten.
        holder.DraweeView.setImageURI(list.get(position).getThumb());
        holder.textName.setText(list.get(position).getName_cn());
        holder.textCity.setText(list.get(position).getCity_cn());
        holder.textCountry.setText(list.get(position).getCountry_cn());
        holder.textPrice.setText(list.get(position).getPrice_base());
        return convertView;
    }
    private class ViewHolder{
        SimpleDraweeView DraweeView;
        TextView textName;
        TextView textCity;
        TextView textCountry;
        TextView textPrice;
    }
//    可优化大图的加载
    public static void load(Uri uri, SimpleDraweeView draweeView, int width, int height) {
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .setProgressiveRenderingEnabled(true)
                .setAutoRotateEnabled(true)
                .build();
        PipelineDraweeController controller = (PipelineDraweeController)
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(draweeView.getController())
                        .setAutoPlayAnimations(true)
                        .build();
        draweeView.setController(controller);
    }
}
