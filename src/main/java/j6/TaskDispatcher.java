package j6;

import a4.AdShowCallback;
import t5.InterceptorElement;

/**
 * The interceptor that runs continuations on its threads; a context holds it under
 * AdShowCallback.interceptorKey.
 */
public abstract class TaskDispatcher implements InterceptorElement {
    @Override
    public final Object getKey() {
        return AdShowCallback.interceptorKey;
    }
}
