package com.ixtetro.databinding

/** The data binding of activity_update, which stands in the binding package as the base its implementation extends. */
typealias ActivityUpdateBinding = com.ixtetro.binding.ItemCircleImageBinding
