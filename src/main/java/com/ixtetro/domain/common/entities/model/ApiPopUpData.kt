package com.ixtetro.domain.common.entities.model

/**
 * The home page's pop-up list (GET /v1/homepage/pop-up), passed on as the server sends it.
 */
class ApiPopUpData
