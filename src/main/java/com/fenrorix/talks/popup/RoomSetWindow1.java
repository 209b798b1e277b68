/*
 * Builds a full-width popup grid of room actions. The constructor sets up a RoomDiaAdapter, adds a
 * 召唤CP item and a gift-animation toggle, and dims the host window to 0.7 alpha. Callers then
 * append more items with the add methods, and the order of those calls fixes each item's grid
 * position. None of the add methods notifies the adapter, so callers must call refreshView
 * afterwards. A tap dismisses the popup and, when itemClickcallBack is set, passes the tapped
 * item's id to roomMoreItemClick.
 */
package com.fenrorix.talks.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.fenrorix.talks.Interface.PPRoomMoreCallBack;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.RoomDiaAdapter;
import com.fenrorix.talks.bean.DialogBean;
import com.fenrorix.talks.utils.SharedPreferencesUtils;

public class RoomSetWindow1 extends PopupWindow {

    private View mMenuView;
    private GridView myGrid;

    public GridView getMyGrid() {
        return myGrid;
    }

    /**
     * This callback is optional; when it is null, a tap only dismisses the popup.
     */
    public PPRoomMoreCallBack itemClickcallBack;

    public RoomSetWindow1(Activity activity) {
        super(activity);
        mMenuView = LayoutInflater.from(activity).inflate(R.layout.dialog_room_admin3, null);

        myGrid = (GridView) mMenuView.findViewById(R.id.myGrid);

        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获得焦点
        this.setOutsideTouchable(true);// 设置弹出窗口外部可点击
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景透明

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        RoomDiaAdapter dedAdapter = new RoomDiaAdapter(activity);
        myGrid.setAdapter(dedAdapter);
        myGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                dismiss();
                if (itemClickcallBack != null) {
                    // The item is read by position from the adapter's list at tap time. Items
                    // added after construction are therefore found, provided the grid has been
                    // refreshed since.
                    DialogBean obb = (DialogBean) ((RoomDiaAdapter) (myGrid.getAdapter())).getList_adapter().get(position);
                    itemClickcallBack.roomMoreItemClick(obb.id);
                }
            }
        });

        DialogBean bean = new DialogBean("召唤CP", R.mipmap.room_more_callcp_icon);
        dedAdapter.getList_adapter().add(bean);
        // This notify runs before addGiftOnOff appends its item, so the gift toggle appears only
        // after refreshView or another notify.
        dedAdapter.notifyDataSetChanged();

        addGiftOnOff();
    }

    /**
     * Appends to the adapter's list without notifying it; call refreshView to make the item
     * appear.
     */
    public void addMusicItem() {
        RoomDiaAdapter dedAdapter = (RoomDiaAdapter) (myGrid.getAdapter());
        DialogBean bean = new DialogBean("音乐", R.mipmap.room_more_music_icon);
        dedAdapter.getList_adapter().add(bean);
    }

    public void addGiftOnOff(){
        // The toggle state is read from stored preferences through mMenuView's context. A stored 0
        // picks the label ending in 关闭, and any other value picks the one ending in 开启.
        int onoff = SharedPreferencesUtils.getGiftOnOff(mMenuView.getContext());
        RoomDiaAdapter dedAdapter = (RoomDiaAdapter) (myGrid.getAdapter());
        DialogBean bean;
        if(onoff == 0){
            bean = new DialogBean("礼物动画\n关闭", R.mipmap.room_more_gift_onoff);
        }else {
            bean = new DialogBean("礼物动画\n开启", R.mipmap.room_more_gift_onoff);
        }
        dedAdapter.getList_adapter().add(bean);
    }

    public void addTexiaoOnOff(){
        RoomDiaAdapter dedAdapter = (RoomDiaAdapter) (myGrid.getAdapter());
        DialogBean bean;
        bean = new DialogBean("厅好友", R.mipmap.room_more_effect_onoff);
        dedAdapter.getList_adapter().add(bean);
    }

    public void addGameCaiCi(int onoff){
        RoomDiaAdapter dedAdapter = (RoomDiaAdapter) (myGrid.getAdapter());
        DialogBean bean;
        // Here 0 picks the label ending in 开启, which is the reverse of the gift toggle's mapping.
        if(onoff == 0){
            bean = new DialogBean("你说我猜\n开启", R.mipmap.room_more_caici);
        }else{
            bean = new DialogBean("你说我猜\n关闭", R.mipmap.room_more_caici);
        }
        dedAdapter.getList_adapter().add(bean);
    }

    public void addPaimaiItem() {
        RoomDiaAdapter dedAdapter = (RoomDiaAdapter) (myGrid.getAdapter());
        DialogBean bean = new DialogBean("排麦", R.mipmap.room_more_paimai_icon);
        dedAdapter.getList_adapter().add(bean);
    }

    /**
     * Appends three items in a fixed order. addAdminItem2 appends the same set without the 管理员
     * entry.
     */
    public void addAdminItem1() {
        RoomDiaAdapter dedAdapter = (RoomDiaAdapter) (myGrid.getAdapter());
        DialogBean bean = new DialogBean("清空消息", R.mipmap.room_more_clearmsg_icon);
        DialogBean bean2 = new DialogBean("管理员", R.mipmap.room_more_admin_icon);
        DialogBean bean3 = new DialogBean("房间设置", R.mipmap.room_more_setting_icon);
        dedAdapter.getList_adapter().add(bean);
        dedAdapter.getList_adapter().add(bean2);
        dedAdapter.getList_adapter().add(bean3);
    }

    public void addAdminItem2() {
        RoomDiaAdapter dedAdapter = (RoomDiaAdapter) (myGrid.getAdapter());
        DialogBean bean = new DialogBean("清空消息", R.mipmap.room_more_clearmsg_icon);
        DialogBean bean3 = new DialogBean("房间设置", R.mipmap.room_more_setting_icon);
        dedAdapter.getList_adapter().add(bean);
        dedAdapter.getList_adapter().add(bean3);
    }

    public void addJishuqi(int state) {
        DialogBean bean;
        RoomDiaAdapter dedAdapter = (RoomDiaAdapter) (myGrid.getAdapter());
        // As with the game toggles, state 0 picks the 开启 label and any other value picks 关闭.
        if (state == 0) {
            bean = new DialogBean("麦上积分\n开启", R.mipmap.room_more_jishuqi_icon);
        } else {
            bean = new DialogBean("麦上积分\n关闭", R.mipmap.room_more_jishuqi_icon);
        }
        dedAdapter.getList_adapter().add(bean);
    }

    public void addGameCaiTu(int state) {
    }

    public void addGameWodi(int state) {
        DialogBean bean;
        RoomDiaAdapter dedAdapter = (RoomDiaAdapter) (myGrid.getAdapter());
        if (state == 0) {
            bean = new DialogBean("谁是卧底\n开启", R.mipmap.room_more_wodi);
        } else {
            bean = new DialogBean("谁是卧底\n关闭", R.mipmap.room_more_wodi);
        }
        dedAdapter.getList_adapter().add(bean);
    }

    /**
     * Redraws the grid once after any number of add calls, since none of them notifies the
     * adapter.
     */
    public void refreshView(){
        RoomDiaAdapter dedAdapter = (RoomDiaAdapter) (myGrid.getAdapter());
        dedAdapter.notifyDataSetChanged();
    }

}
