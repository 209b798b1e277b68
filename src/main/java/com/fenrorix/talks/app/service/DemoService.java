/*
 * BaseService subclass whose init hook performs no work.
 */
package com.fenrorix.talks.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void init() {

    }
}
