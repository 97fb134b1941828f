package co.belvirex.commondomain.usecases

import javax.inject.Inject

/**
 * Whether [currentVersion] is at least [minimumVersion], comparing dotted numeric versions part by
 * part; no minimum means supported.
 */
class GetVersionSupportUseCase @Inject constructor() {
    operator fun invoke(minimumVersion: String?, currentVersion: String): Boolean {
        if (minimumVersion.isNullOrBlank()) return true
        // Non-numeric parts count as 0, so "2.x" compares like "2.0".
        val minimum = minimumVersion.split('.').map { it.toIntOrNull() ?: 0 }
        val current = currentVersion.split('.').map { it.toIntOrNull() ?: 0 }
        // Missing parts are 0: "1.2" meets minimum "1.2.0", and "1.10" beats "1.9".
        for (i in 0 until maxOf(minimum.size, current.size)) {
            val difference = current.getOrElse(i) { 0 } - minimum.getOrElse(i) { 0 }
            if (difference != 0) return difference > 0
        }
        return true
    }
}
