/*
 * Replacement for library GroupRecyclerAdapter (com.githang.groundrecycleradapter): told which child
 * row of which group was tapped.
 */
package com.githang.groundrecycleradapter;

import android.view.View;

public interface OnChildClickListener {

    void onChildClick(View itemView, int groupPosition, int childPosition);
}
