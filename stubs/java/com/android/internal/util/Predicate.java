// Stand-in for the platform's hidden com.android.internal.util.Predicate, which SDK 35 no longer
// carries: Fresco 1.3.0's image pipeline (ImagePipelineFactory) names it when the app starts Fresco.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
