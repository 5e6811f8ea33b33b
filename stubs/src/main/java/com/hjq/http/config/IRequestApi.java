// Stand-in for EasyHttp (com.hjq.http), written for this project's callers: a request description.
package com.hjq.http.config;

public interface IRequestApi {

    /** The path of the request, relative to the server address. */
    String getApi();
}
