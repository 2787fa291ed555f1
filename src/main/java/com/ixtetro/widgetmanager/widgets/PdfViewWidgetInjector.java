/*
 * Writes a DeeplinkAction directly into a PdfViewWidget's deeplinkAction field, the only
 * dependency injected here.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.deeplink.DeeplinkAction;

public final class PdfViewWidgetInjector {


    public static void setDeeplinkHandler(PdfViewWidget pdfViewWidget, DeeplinkAction deeplinkAction) {

        pdfViewWidget.deeplinkAction = deeplinkAction;
    }
}
