package co.belvirex.commonservicesapi.models

/**
 * A page of blocks as the pages service gives it. Filled by Gson, so absent keys arrive as null.
 */
data class Page(
    val id: String,
    val title: String?,
    val displayTitle: Boolean?,
    val requiresLogin: Boolean?,
    val requiresGatedLogin: Boolean?,
    val blocks: List<PageBlock>?
)

/**
 * A null minimumVersion counts as supported by GetVersionSupportUseCase.
 */
data class PageBlock(
    val id: String,
    val customBlockId: String?,
    val url: String,
    val variables: Map<String, String>?,
    val multiplier: Float?,
    val minimumVersion: String?
)
