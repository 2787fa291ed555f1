package com.ixtetro.deeplink;
