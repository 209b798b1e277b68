/*
 * Shows a bottom-sheet grid of games for a room and reports the tapped game to a listener before
 * closing. initData reads "roomId" from the arguments and attaches an empty adapter to the grid.
 * It then sets the tap handler and calls loadGameList. When the server answers, the games are
 * appended to the adapter's list and the grid redraws. The listener comes from outside through
 * setGameItemInterFace and is read only when a tap happens, so it can be set at any point before
 * the user taps.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.dialog.adapter.PPGameMoreAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.ppbean.PPGameItemBean;
import com.fenrorix.talks.service.CommonModel;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 游戏更多
 */
public class PPGameMoreDialog extends PPBottomDialogFragment {



    /**
     * Set from the inflated layout by the view binding class; it is null before binding and again
     * after unbind.
     */
    @BindView(R.id.myGrid)
    GridView myGrid;
    /**
     * Backs the grid, and grid positions index into its list; it is created empty in initData and
     * filled only by the network response.
     */
    private PPGameMoreAdapter gameMoreAdapter;
    /**
     * Read once in initData and passed to game_list to choose which room's games to fetch.
     */
    private String roomId;
    /**
     * Optional; when it is null a tap still closes the dialog but reports nothing.
     */
    private PPGameItemInterFace gameItemInterFace;
    /**
     * Filled by setupFragmentComponent; loadGameList dereferences it, so injection must happen
     * before initData.
     */
    @Inject
    CommonModel commonModel;
    public PPGameMoreDialog() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the returned view is added to the container by the caller, not
        // here.
        return inflater.inflate(R.layout.room_game_more_layout, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds a component from the app component and injects commonModel into this fragment.
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The caller must put "roomId" in the arguments bundle before showing the dialog.
        roomId = getArguments().getString("roomId");
        gameMoreAdapter = new PPGameMoreAdapter(getActivity());
        myGrid.setAdapter(gameMoreAdapter);
        myGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (gameItemInterFace != null) {
                     // The tapped position is used directly as an index into the adapter's list.
                     PPGameItemBean itemBean =  gameMoreAdapter.getList_adapter().get(position);
                     gameItemInterFace.onSelectItem(itemBean);
                }

                // Runs on every tap, with or without a listener; allowing state loss lets the
                // dismissal go through even after the host has saved its state.
                dismissAllowingStateLoss();
            }
        });

        // Called after setAdapter so the response always has an attached adapter to fill.
        loadGameList();
    }

    private void loadGameList() {
        // Requests this room's games through RxUtils.loading; failures go to mErrorHandler through
        // ErrorHandleSubscriber.
        RxUtils.loading(commonModel.game_list(roomId))
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<PPGameItemBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseListBean<PPGameItemBean> listBean) {

                        List<PPGameItemBean>  gameItemBeans = listBean.data;
                        // Appends rather than replaces, so each call adds its results after any
                        // items already in the list.
                        gameMoreAdapter.getList_adapter().addAll(gameItemBeans);
                        // Without this the grid keeps showing its old item count and never shows
                        // the new games.
                        gameMoreAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * Stores the listener that the tap handler reads; passing null turns off reporting.
     */
    public void setGameItemInterFace(PPGameItemInterFace itemInterFace) {
        this.gameItemInterFace = itemInterFace;
    }

    /**
     * Receives the chosen game just before the dialog dismisses itself.
     */
    public interface PPGameItemInterFace {
          void onSelectItem(PPGameItemBean gameItemBean);
     }
}
