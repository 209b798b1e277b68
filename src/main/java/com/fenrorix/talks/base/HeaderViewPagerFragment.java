/*
 * Abstract fragment base that must also act as a header scroll container.
 */
package com.fenrorix.talks.base;

import com.lzy.widget.HeaderScrollHelper;

public abstract class HeaderViewPagerFragment extends PPBaseArmFragment implements HeaderScrollHelper.ScrollableContainer {
}
