/*
 * Reads one media entry from a JSON node, choosing a layout by kind. Kind 0 reads flat fields such
 * as title, url and logo_url. Kind 1 reads fields such as username, track_count, followers_count
 * and avatar_url. Any other kind walks renderer objects, taking the name from flex column 0 and a
 * count from flex column 2. Renderer lookups that yield empty text throw ExtractionException,
 * while the flat layouts return what getString or getLong give back.
 */
package app.music;

import app.avatar.AvatarImages;

import app.extractor.ExtractionException;

import app.json.JsonNode;

import app.logo.LogoImages;

import app.media4.ParsingHelper;

import app.util.NumberParseException;

import app.util.StringUtils;

import java.util.List;

import media.info.MediaItem;

public final class MusicItem implements MediaItem {
	// Selects which JSON layout this item reads its values from.
	public final int kind;
	public final JsonNode json;

	public MusicItem(final int kind, final JsonNode json) {
		this.kind = kind;
		this.json = json;
	}

	@Override
	public final long getSize() {
		// Only kind 1 reads a size; kind 0 and all other kinds report -1.
		long size = 0L;
		switch (this.kind) {
			default: {
				size = -1L;
				return size;
			}
			case 0: {
				size = -1L;
				return size;
			}
			case 1: {
				size = this.json.getLong("track_count", 0L);
				return size;
			}
		}
	}

	@Override
	public final String getDescription() {
		// Kind 0 and other kinds differ here: kind 0 returns an empty string, other kinds return
		// null.
		switch (this.kind) {
			default: {
				return null;
			}
			case 0: {
				return "";
			}
			case 1: {
				return this.json.getString("description", "");
			}
		}
	}

	@Override
	public final String getName() throws ExtractionException {
		switch (this.kind) {
			case 0: {
				return this.json.getString("title", null);
			}
			default: {
				final String name = ParsingHelper.extractText(this.json.getArray("flexColumns").getObject(0).getObject("musicResponsiveListItemFlexColumnRenderer").getObject("text"), false);
				if (StringUtils.isNullOrEmpty(name)) {
					throw new ExtractionException("Could not get name");
				}
				return name;
			}
			case 1: {
				return this.json.getString("username", null);
			}
		}
	}

	@Override
	public final long getDuration() throws ExtractionException {
		long result = 0L;
		switch (this.kind) {
			case 1: {
				return this.json.getLong("followers_count", 0L);
			}
			default: {
				// Count text that fails to parse yields 0 instead of an exception, while empty
				// text throws.
				final String text = ParsingHelper.extractText(this.json.getArray("flexColumns").getObject(2).getObject("musicResponsiveListItemFlexColumnRenderer").getObject("text"), false);
				if (StringUtils.isNullOrEmpty(text)) {
					throw new ExtractionException("Could not get subscriber count");
				}
				try {
					return StringUtils.parseCount(text);
				}
				catch (NumberParseException ex) {
					return result;
				}
			}
			case 0: {
				return -1L;
			}
		}
	}

	@Override
	public final boolean isLive() {
		boolean result = false;
		switch (this.kind) {
			// There is no break, so kind 1 falls through and returns the verified flag. Kind 0
			// returns false and other kinds return true.
			case 1: {
				result = this.json.getBoolean("verified");
			}
			case 0: {
				return result;
			}
			default: {
				result = true;
				return result;
			}
		}
	}

	@Override
	public final String getUrl() throws ExtractionException {
		switch (this.kind) {
			case 1: {
				// Kind 1 passes permalink_url through StringUtils.normalizeUrl, while kind 0
				// returns url as stored.
				return StringUtils.normalizeUrl(this.json.getString("permalink_url", null));
			}
			default: {
				// Other kinds take the URL from navigationEndpoint and reject an empty result.
				final String url = ParsingHelper.extractUrl(this.json.getObject("navigationEndpoint"));
				if (StringUtils.isNullOrEmpty(url)) {
					throw new ExtractionException("Could not get URL");
				}
				return url;
			}
			case 0: {
				return this.json.getString("url", null);
			}
		}
	}

	@Override
	public final List getThumbnails() throws ExtractionException {
		switch (this.kind) {
			case 0: {
				return LogoImages.fromUrl(this.json.getString("logo_url", null));
			}
			default: {
				// Any exception along this thumbnail path is rethrown as ExtractionException with
				// the cause attached.
				try {
					return ParsingHelper.extractThumbnails(this.json.getObject("thumbnail").getObject("musicThumbnailRenderer").getObject("thumbnail").getArray("thumbnails"));
				}
				catch (Exception ex) {
					throw new ExtractionException("Could not get thumbnails", ex);
				}
			}
			case 1: {
				return AvatarImages.fromUrl(this.json.getString("avatar_url", null));
			}
		}
	}
}
