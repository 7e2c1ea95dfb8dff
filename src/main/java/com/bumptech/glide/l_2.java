package com.bumptech.glide;

import com.bumptech.glide.load.Transformation;

import h4.a_2;

/**
 * R8 name of Glide's RequestBuilder, as the renamed image-request lambdas receive it (see J7.c_2):
 * x = transform(a, b), u = transform or optionalTransform of one.
 */
public final class l_2 extends a_2 {
    public l_2(RequestBuilder<?> request) {
        super(request);
    }

    public RequestBuilder<?> request() {
        return (RequestBuilder<?>) options;
    }

    @SuppressWarnings("unchecked")
    public a_2 x(Transformation first, Transformation second) {
        return new l_2(request().transform(first, second));
    }

    @SuppressWarnings("unchecked")
    public a_2 u(Transformation transformation, boolean required) {
        return new l_2(required ? request().transform(transformation) : request().optionalTransform(transformation));
    }

    /** A request as the renamed lambdas take it. */
    public static Object wrap(Object value) {
        return value instanceof RequestBuilder ? new l_2((RequestBuilder<?>) value) : value;
    }

    /** The real request of a renamed lambda's result. */
    public static Object unwrap(Object value) {
        return value instanceof l_2 ? ((l_2) value).request() : value;
    }
}
