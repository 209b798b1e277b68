/*
 * Shows a full-width popup grid with two fixed entries, 设置 and 清空消息. It uses the same layout and
 * adapter type as RoomSetWindow1 and dims the host window to 0.7 alpha on construction. No item
 * click listener is set here, so callers attach one through getMyGrid.
 */
package com.fenrorix.talks.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.RoomDiaAdapter;
import com.fenrorix.talks.bean.DialogBean;

import java.util.ArrayList;
import java.util.List;

public class RoomSetWindow2 extends PopupWindow {

    private View mMenuView;
    private GridView myGrid;
    private Context context;

    public GridView getMyGrid() {
        return myGrid;
    }

    public RoomSetWindow2(Activity context) {
        super(context);
        this.context = context;
        mMenuView = LayoutInflater.from(this.context).inflate(R.layout.dialog_room_admin3, null);

        myGrid = (GridView) mMenuView.findViewById(R.id.myGrid);

        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获得焦点
        this.setOutsideTouchable(true);// 设置弹出窗口外部可点击

        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景透明

        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);

        RoomDiaAdapter dedAdapter = new RoomDiaAdapter(this.context);
        this.myGrid.setAdapter(dedAdapter);

        List<DialogBean> mList1 = new ArrayList<>();
        mList1.add(new DialogBean("设置", R.mipmap.room_gengduo_shezhi));
        mList1.add(new DialogBean("清空消息", R.mipmap.room_gengduo_qingkong));

        // The entries are added in a single addAll, so the one notify below covers both. List
        // order sets grid positions: 设置 at 0 and 清空消息 at 1.
        dedAdapter.getList_adapter().addAll(mList1);
        dedAdapter.notifyDataSetChanged();
    }

}
