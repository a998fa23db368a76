/*
 * Abstract base for legacy-core requests that all report the same fixed action string.
 */
package com.renvara.requests.D11;

import com.renvara.core.CoreRequestLegacy;

/**
 * D11 接口基类<br>
 */
public abstract class BaseD11API extends CoreRequestLegacy {

    BaseD11API() {
    }

    @Override
    protected String getAction() {
        return "gfn21hc";
    }
}
