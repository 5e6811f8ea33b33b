// Stand-in for EasyHttp (com.hjq.http), written for this project's callers: a request description.
// Its getApi() is the path appended to the server address; its fields are the request's parameters.
package com.hjq.http.config;

public interface IRequestApi {

    /** The path of the request, relative to the server address. */
    String getApi();
}
