/*
 * Generic holder whose only field is a list named items.
 */
package com.fenrorix.talks.ppbean;

import java.util.List;

public class PPItemsDataBean<T> {

    public List<T> items;


}
