// Stand-in for Google Mobile Ads' ClientApi: the ads client behind the IClientApi Binder stub; no ads module is present, so none is ever made.
package com.google.android.gms.ads.internal;

import app.util.ClientApiStub;

public abstract class ClientApi extends ClientApiStub {
}
