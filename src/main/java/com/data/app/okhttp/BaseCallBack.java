/*
 * Abstract HTTP callback that, on construction, reads the type argument its concrete subclass gave
 * for T and stores it in mType. Results arrive through onSuccess with a parsed value, onError with
 * a status code, or onFailure with the call and its IOException.
 */
package com.data.app.okhttp;

import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

public abstract class BaseCallBack<T> {
    public Type mType;

    public BaseCallBack() {
        mType = getSuperclassTypeParameter(getClass());
    }

    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A subclass of the raw type, such as new BaseCallBack() {}, has no type argument, so
        // mType becomes null.
        if (superclass instanceof Class) {
            return null;
        } else {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        }
    }

    public abstract void onSuccess(T response);

    public abstract void onError(int code);

    public abstract void onFailure(Call call, IOException e);

}
