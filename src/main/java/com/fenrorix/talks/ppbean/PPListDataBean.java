/*
 * Generic holder whose only field is a list named data.
 */
package com.fenrorix.talks.ppbean;

import java.util.List;

public class PPListDataBean<T> {

    public List<T> data;

}
