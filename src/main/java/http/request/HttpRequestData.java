/*
 * Read-only view of a request: its call, attributes, method and URL. It is also usable as a
 * coroutine scope.
 */
package http.request;

import app.obrivex.Attributes;
import client.Call;
import app.dispatch.HttpMessage;
import app.dispatch.HttpMethod;
import dispatch.Url;

import scopes.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

public interface HttpRequestData extends HttpMessage, CoroutineScope {
    Call getCall();

    Attributes getAttributes();

    HttpMethod getMethod();

    Url getUrl();

    @Override
    default CoroutineContext getCoroutineContext() {
        return getCall().getCoroutineContext();
    }
}
