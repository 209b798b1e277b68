/*
 * Pages through the notices that dynamic_news returns for the signed-in user, with type() choosing
 * which kind. A refresh resets page to 1, and a load-more raises it before loadData runs. loadData
 * replaces the list on page 1 and appends otherwise, marks the end when a page comes back empty,
 * and shows the empty view when the list has no rows. On failure it undoes the page raise.
 * DynamicNewsActivity changes only type(), the title and the toolbar.
 */
package com.fenrorix.talks.activity.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.DynamicCommentAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.DynamicBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyRefreshAnimHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 收到的赞: who liked my dynamics, newest first, a page at a time; a tap opens the dynamic.
 */
public class MeZanActivity extends PPBaseArmActivity {

    TextView toolbarTitle;
    RecyclerView recycleryview;
    SmartRefreshLayout smartrefreshlayout;
    ImageView noDataImage;
    TextView noDataText;
    /**
     * Shown while the adapter holds no rows.
     */
    LinearLayout noData;

    @Inject
    CommonModel commonModel;

    private final DynamicCommentAdapter adapter = new DynamicCommentAdapter();
    /**
     * The page that the running or last request asked for, counted from 1.
     */
    private int page = 1;

    /** The dynamic_news type: 1 the likes of my dynamics. */
    int type() {
        return 1;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_me_zan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("收到的赞");
        recycleryview.setLayoutManager(new LinearLayoutManager(this));
        recycleryview.setAdapter(adapter);
        // Opens the notice's dynamic by its dynamic_id.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(
                new Intent(this, DynamicDetailsActivity.class).putExtra("id", adapter.getItem(position).dynamic_id)));
        smartrefreshlayout.setRefreshHeader(new MyRefreshAnimHeader(this));
        smartrefreshlayout.setOnRefreshListener(layout -> {
            page = 1;
            loadData();
        });
        smartrefreshlayout.setOnLoadMoreListener(layout -> {
            // Raised before the request; onError lowers it again, so the same page is asked for
            // next time.
            page++;
            loadData();
        });
        loadData();
    }

    private void loadData() {
        // type() is overridable, so the subclass gets its own kind of notice from the same
        // request.
        RxUtils.loading(commonModel.dynamic_news(String.valueOf(PPUserManager.getUser().getUserId()), type(), page), this)
                .doFinally(() -> smartrefreshlayout.finishRefresh().finishLoadMore())
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<DynamicBean.CommentItem>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseListBean<DynamicBean.CommentItem> bean) {
                        // A null list counts as an empty page.
                        List<DynamicBean.CommentItem> list = bean.data == null ? new ArrayList<>() : bean.data;
                        if (page == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // An empty page ends paging; a page with rows clears the end mark again,
                        // as after a refresh.
                        smartrefreshlayout.setNoMoreData(list.isEmpty());
                        // Checked on the whole adapter after adding, so an empty later page does
                        // not show the empty view while earlier rows are there.
                        noData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Page 1 is never lowered, so a failed refresh or first load still asks
                        // for page 1 next. Example: page 3 fails, page goes back to 2, and the
                        // next load-more asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        super.onError(t);
                    }
                });
    }
}
