/*
 * A bottom dialog that loads the room's emoji list once in initData and pages it into a ViewPager
 * with a circle indicator. The successful response is split into pages of 10 emojis. Each page
 * becomes an EmojiFragment, and the pages are handed to a FragmentAdapter built on the child
 * fragment manager. Dagger fills commonModel in setupFragmentComponent before the request is made.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.FragmentAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.bean.EmojiBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.fragment.EmojiFragment;
import com.fenrorix.talks.service.CommonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.relex.circleindicator.CircleIndicator;

/**
 * 房间表情弹窗
 */
public class PPRoomEmojiDialog extends PPBottomDialogFragment {


    @Inject
    CommonModel commonModel;
    /**
     * Gets the page adapter when the emoji response arrives, so it must reference the pager view
     * by then.
     */
    ViewPager viewPager;
    /**
     * Bound to viewPager only after the pager has its adapter.
     */
    CircleIndicator indicator;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        //设置view
        View contentView = inflater.inflate(R.layout.layout_admin_emoji, null);
        return contentView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The request starts after the parent's initData has run.
        loadEmoji();
    }

    /**
     * 获取表情
     */
    private void loadEmoji() {

        RxUtils.loading(commonModel.emoji_list(""))
                .subscribe(new ErrorHandleSubscriber<EmojiBean>(mErrorHandler) {
                    @Override
                    public void onNext(EmojiBean emojiBean) {
                        List<EmojiBean.DataBean> emojis = emojiBean.getData();
                        // An empty or null list returns without touching the pager.
                        if (null != emojiBean && null != emojis && emojis.size() > 0) {
                            List<Fragment> fragments = new ArrayList<>();
                            // 每页表情数
                            int pageSize = 10;
                            int allCount = emojis.size();
                            // The page count rounds up: 25 emojis give remainder 5 and quotient 2,
                            // so 3 pages; 20 give exactly 2. Fewer than 10, such as 7, give a
                            // quotient of 0, which becomes 1 page.
                            int remainder = allCount % pageSize;     // 取余
                            int pageCount = allCount / pageSize;          // 取除
                            if (pageCount == 0) {
                                pageCount = 1;
                            } else if (remainder != 0) {
                                pageCount = pageCount + 1;
                            }
                            for (int i = 0; i < pageCount; i++) {
                                List<EmojiBean.DataBean> datas = new ArrayList<>();
                                // Page i takes indices i*10 up to the smaller of i*10+10 and
                                // allCount, so the last of 25 emojis' pages holds indices 20 to
                                // 24.
                                for (int j = i * pageSize;
                                     j < ((i * pageSize + pageSize) > allCount ?
                                             allCount : (i * pageSize + pageSize));
                                     j++) {
                                    datas.add(emojis.get(j));
                                }
                                fragments.add(EmojiFragment.getInstance(datas));
                            }
                            // The response can arrive after the dialog is detached, and
                            // getChildFragmentManager() throws on an unattached fragment, so the
                            // pager is set only while added.
                            if (isAdded()) {
                                FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments);
                                viewPager.setAdapter(adapter);
                                // The indicator is bound after setAdapter because it reads the
                                // pager's adapter for its dot count.
                                indicator.setViewPager(viewPager);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors only go to the shared handler, and the pager is left without new
                        // pages.
                        super.onError(t);
                    }
                });
    }

}
