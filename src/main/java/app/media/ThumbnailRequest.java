/*
 * Groups what a thumbnail load uses: a query, a Fetcher, a ContentResolver and an item list, each
 * stored as given.
 */
package app.media;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import loading.Fetcher;

public final class ThumbnailRequest {
  public final ThumbnailQuery query;
  public final Fetcher fetcher;
  public final ContentResolver resolver;
  public final List items;

  public ThumbnailRequest(
      ArrayList components,
      ThumbnailQuery query,
      Fetcher fetcher,
      ContentResolver resolver) {
    this.query = query;
    this.fetcher = fetcher;
    this.resolver = resolver;
    // Keeps a reference to the caller's list itself, so later changes to that list show up in
    // items.
    this.items = components;
  }
}
