/*
 * An action with a directory name and a path that may be null.
 */
package com.ixtetro.base

class DirectoryOpened(val path: String?, val directoryName: String) : BaseAction()
