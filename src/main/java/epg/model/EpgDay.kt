package epg.model

import app.entity.EpgEntity

/**
 * One day tab of the guide detail: its label ("Сегодня", "Завтра", then "EE, dd") and the
 * programmes starting that day.
 */
data class EpgDay(
    val label: String,
    val entities: List<EpgEntity>
)
