/*
 * BaseAction carrying a single image URL string, set at construction.
 */
package com.ixtetro.base

class ImageSelected(val imageUrl: String) : BaseAction()
