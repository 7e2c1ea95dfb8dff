// Types of ScreenLambda's copied library kinds (see app.flow.ScreenLambdaLibraryParts).
package app.prefetch2

/** An indication's context as the copied body passes it. */
interface PrefetchContext

/** An interaction source as the copied body passes it. */
interface PrefetchScope
