/*
 * Single step of an InterceptorChain that receives the chain positioned just after itself.
 */
package app.ui;

public interface ChainInterceptor {
   void intercept(InterceptorChain chain);
}
