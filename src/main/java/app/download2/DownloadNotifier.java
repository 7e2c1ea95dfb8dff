/*
 * Groups the downloads of an update by status and forwards the update to this notifier's listeners
 * through FetchRegistry.mainHandler. dispatchUpdate receives the full download list, the download
 * that changed and the reason. Every reason except DOWNLOAD_BLOCK_UPDATED posts a ListenerDispatch
 * that carries this notifier, so the listener set is read when that task runs rather than during
 * the call.
 */
package app.download2;

import app.download.Download;

import app.download.DownloadExtras;

import app.download.DownloadInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import download.core.UpdateReason;

import download.fetch.FetchRegistry;

import runnables.ListenerDispatch;

import app.ui3.ChannelUiKt;

public final class DownloadNotifier {
	public DownloadNotifier(String namespace) {
		ChannelUiKt.requireParameter(namespace, "namespace");
		// A LinkedHashSet keeps listeners in the order they were added and ignores a second add of
		// the same listener.
		listeners = new LinkedHashSet();
	}

	public final LinkedHashSet listeners;

	/**
	 * Each bucket below is built by a separate pass over the whole list, so a download lands in
	 * exactly the bucket whose constant its status equals by reference; an empty list gives nine
	 * empty buckets and still dispatches.
	 */
	public final void dispatchUpdate(List downloads, Download download, UpdateReason state) {
		ChannelUiKt.requireParameter(downloads, "downloads");
		Iterable iterable = (Iterable)downloads;

		ArrayList queuedDownloads = new ArrayList();
		for (Object object : iterable) {
			// Every element is cast to DownloadInfo, so a list holding any other type fails here
			// with ClassCastException.
			if (((DownloadInfo)(Download)object).status == DownloadExtras.QUEUED) {
				queuedDownloads.add(object);
			}
		}

		ArrayList addedDownloads = new ArrayList();
		for (Object object : iterable) {
			if (((DownloadInfo)(Download)object).status == DownloadExtras.ADDED) {
				addedDownloads.add(object);
			}
		}

		ArrayList pausedDownloads = new ArrayList();
		for (Object object : iterable) {
			if (((DownloadInfo)(Download)object).status == DownloadExtras.PAUSED) {
				pausedDownloads.add(object);
			}
		}

		ArrayList downloadingDownloads = new ArrayList();
		for (Object object : iterable) {
			if (((DownloadInfo)(Download)object).status == DownloadExtras.DOWNLOADING) {
				downloadingDownloads.add(object);
			}
		}

		ArrayList completedDownloads = new ArrayList();
		for (Object object : iterable) {
			if (((DownloadInfo)(Download)object).status == DownloadExtras.COMPLETED) {
				completedDownloads.add(object);
			}
		}

		ArrayList cancelledDownloads = new ArrayList();
		for (Object object : iterable) {
			if (((DownloadInfo)(Download)object).status == DownloadExtras.CANCELLED) {
				cancelledDownloads.add(object);
			}
		}

		ArrayList failedDownloads = new ArrayList();
		for (Object object : iterable) {
			if (((DownloadInfo)(Download)object).status == DownloadExtras.FAILED) {
				failedDownloads.add(object);
			}
		}

		ArrayList deletedDownloads = new ArrayList();
		for (Object object : iterable) {
			if (((DownloadInfo)(Download)object).status == DownloadExtras.DELETED) {
				deletedDownloads.add(object);
			}
		}

		ArrayList removedDownloads = new ArrayList();
		for (Object object : iterable) {
			if (((DownloadInfo)(Download)object).status == DownloadExtras.REMOVED) {
				removedDownloads.add(object);
			}
		}

		// Block-level progress updates stop here without notifying listeners; every other reason
		// is posted to the handler, so listeners run after this method returns rather than inline.
		if (state != UpdateReason.DOWNLOAD_BLOCK_UPDATED) {
			FetchRegistry.mainHandler.post(
					new ListenerDispatch(this, downloads, state, download, 2));
		}
	}
}
