package com.branefen.core.pay.web;

import android.os.Bundle;

import sdk.resource.ResourceHelper;

/**
 * A plain web page of the SDK (community, customer service): WebActivity's page and bridge,
 * and closing it fires no pay callback.
 */
public class WebPageActivity extends WebActivity {

    @Override
    public void initData(Bundle extras) {
        super.initData(extras);
        setPayResult(this, -1);
    }

    @Override
    public int getLayoutId() {
        return ResourceHelper.getInstance().getWebPageLayoutResId(this);
    }
}
