// Stand-in for EasyHttp (com.hjq.http), written for this project's callers: the entry point.
// EasyHttp.get(owner).api(api).request(listener) sends the api as a GET, post(...) as a JSON POST;
// the owner's lifecycle bounds the request (nothing is delivered once it is destroyed).
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

public final class EasyHttp {

    private EasyHttp() {}

    public static GetRequest get(LifecycleOwner lifecycleOwner) {
        return new GetRequest(lifecycleOwner);
    }

    public static PostRequest post(LifecycleOwner lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }
}
