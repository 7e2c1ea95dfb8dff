/*
 * Wraps an Android Handler under a namespace, or creates its own HandlerThread when none is given.
 * A single lock guards closing, the pause counter and every post, so no post can run after close.
 * Once closed, all calls become no-ops and getPauseCount reports 0. Posting does not check the
 * pause count, so the count serves only as a value that callers read.
 */
package download.core

import android.os.Handler
import android.os.HandlerThread

class HandlerWrapper(handler: Handler?, val namespace: String) {

  val handler: Handler
  private val lock = Any()
  var closed = false
  private var pauseCount = 0

  init {
    // With no handler supplied, a new HandlerThread named after the namespace is started, and its
    // looper backs the handler.
    this.handler = if (handler == null) {
      val handlerThread = HandlerThread(namespace)
      handlerThread.start()
      Handler(handlerThread.looper)
    } else {
      handler
    }
  }

  fun close() {
    synchronized(lock) {
      if (!closed) {
        closed = true
        try {
          // Pending callbacks are dropped and the looper quits, which also applies to a looper
          // whose handler a caller supplied. Exceptions from quitting are swallowed.
          handler.removeCallbacksAndMessages(null)
          handler.looper.quit()
        } catch (ignored: Exception) {
        }
      }
    }
  }

  fun resume() {
    synchronized(lock) {
      if (!closed) {
        // The counter never drops below zero, however many extra resumes are made.
        if (pauseCount == 0) {
          return@synchronized
        }
        pauseCount--
      }
    }
  }

  fun pause() {
    synchronized(lock) {
      if (!closed) {
        pauseCount++
      }
    }
  }

  fun post(f: () -> Unit) {
    synchronized(lock) {
      if (!closed) {
        // The lambda is wrapped in a Runnable, so each post schedules a new instance.
        handler.post { f() }
      }
    }
  }

  fun postDelayed(r: Runnable, delay: Long) {
    synchronized(lock) {
      if (!closed) {
        handler.postDelayed(r, delay)
      }
    }
  }

  fun getPauseCount(): Int {
    synchronized(lock) {
      return if (!closed) {
        pauseCount
      } else {
        0
      }
    }
  }

  /**
   * Equality and hashCode use the namespace only, so two wrappers with different handlers but the
   * same namespace compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as HandlerWrapper

    if (namespace != other.namespace) return false

    return true
  }

  override fun hashCode(): Int {
    return namespace.hashCode()
  }
}
