package com.ixtetro.data.network.service

/**
 * The Retrofit service of the micro concepts screen (MicroconceptService_Factory builds it); no call of it is named in
 * the tree.
 */
interface MicroconceptService
