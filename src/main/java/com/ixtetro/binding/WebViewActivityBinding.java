/*
 * Holds the views of a web page screen and the WebPageItem used as its view model: a toolbar with
 * back button, title and subtitle, a progress bar and a WebView. Subclasses pass the views in and
 * implement setViewModel. getViewModel returns mViewModel, which is null unless a subclass stores
 * it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.di.WebPageItem;

public abstract class WebViewActivityBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;

  public final WebView webView;

  protected WebPageItem mViewModel;

  public final AppCompatTextView subtitleText;

  /**
   * titleText and subtitleText share a type, so callers must keep this order; swapping them still
   * compiles.
   */
  protected WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ProgressBar progressBar, Toolbar toolbar,
      AppCompatTextView titleText, AppCompatTextView subtitleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }

  public abstract void setViewModel(WebPageItem viewModel);

  public WebPageItem getViewModel() {
    return mViewModel;
  }
}
