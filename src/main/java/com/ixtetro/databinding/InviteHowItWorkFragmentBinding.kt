package com.ixtetro.databinding

/** The data binding of invite_how_it_work_fragment, which stands in the binding package as the base its implementation extends. */
typealias InviteHowItWorkFragmentBinding = com.ixtetro.binding.InviteHowItWorkBinding
