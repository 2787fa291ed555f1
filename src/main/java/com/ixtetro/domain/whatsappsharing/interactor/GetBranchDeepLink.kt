package com.ixtetro.domain.whatsappsharing.interactor

import com.ixtetro.IxteTro
import com.ixtetro.base.ViralShareData
import com.ixtetro.domain.upload.repository.FileUploadRepository
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.reactivex.Single

/**
 * The Branch link of a share: the share's channel, feature (its title) and campaign, with its extra
 * parameters as the link's control parameters; fails when Branch makes no link.
 */
class GetBranchDeepLink(private val repository: FileUploadRepository?) {

    fun execute(data: ViralShareData): Single<String> = Single.create { emitter ->
        val linkProperties = LinkProperties()
            .setChannel(data.channel)
            .setFeature(data.title)
            .setCampaign(data.campaign)
        data.extraParams?.forEach { (key, value) -> linkProperties.addControlParameter(key, value) }
        BranchUniversalObject()
            .setCanonicalIdentifier(data.channel + "/" + data.questionId)
            .setTitle(data.title.orEmpty())
            .generateShortUrl(IxteTro.INSTANCE, linkProperties) { url, error ->
                if (error == null && url != null) {
                    emitter.onSuccess(url)
                } else {
                    emitter.tryOnError(IllegalStateException(error?.message ?: "no link"))
                }
            }
    }
}
