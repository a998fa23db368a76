package com.renvara.requests;

import com.renvara.core.ObraroException;

import org.json.JSONObject;

/**
 * A failed request: the HTTP status, the reply's "status" (0 when the reply had none), the domain
 * and request it went to, and the reply's "data" object when there was one.
 */
public class ObraroRequestException extends ObraroException {
    private final int httpStatusCode;
    private final int obraroStatusCode;
    private final String domain;
    private final String api;
    private final JSONObject dataObject;

    public ObraroRequestException(int httpStatusCode, int obraroStatusCode, String message, String domain, String api) {
        this(httpStatusCode, obraroStatusCode, message, domain, api, null);
    }

    public ObraroRequestException(int httpStatusCode, int obraroStatusCode, String message, String domain, String api,
                                  JSONObject dataObject) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.obraroStatusCode = obraroStatusCode;
        this.domain = domain;
        this.api = api;
        this.dataObject = dataObject;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public int getObraroStatusCode() {
        return obraroStatusCode;
    }

    public String getDomain() {
        return domain;
    }

    public String getApi() {
        return api;
    }

    public JSONObject getDataObject() {
        return dataObject;
    }
}
