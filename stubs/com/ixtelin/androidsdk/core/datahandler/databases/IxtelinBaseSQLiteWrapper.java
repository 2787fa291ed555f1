// Stand-in for the Ixtelin SDK's IxtelinBaseSQLiteWrapper (com.ixtelin.androidsdk.core.datahandler.databases),
// which no registry serves: a plugin's own database. The in-tree plugins have none.
package com.ixtelin.androidsdk.core.datahandler.databases;

public abstract class IxtelinBaseSQLiteWrapper {
}
