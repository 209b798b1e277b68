/*
 * Groups four listener interfaces under one holder class, letting callers pass a tapped position,
 * a pack item, a top list together with a rank, or a pack item along with status and require
 * values.
 */
package com.fenrorix.talks.Interface;

import com.fenrorix.talks.bean.MyPackBean;
import com.fenrorix.talks.bean.Rank;

import java.util.List;

public class MyPackBaoShiInter {

    public interface onRankInter {
        void OnRankInter(int position);//点进详情
    }

    public interface onListener {
        void OnListener(MyPackBean.DataBean packBean);
    }

    public interface NewData {
        void NewData(List<Rank.DataBean.TopBean> topBeanList, int rank);
    }

    public interface onListenerTwo {
        void OnListener(MyPackBean.DataBean packBean, int status, int require);
    }

}
