// Stand-in: kotlinx's Mutex under its stored short name O4.d_2 (e = unlock).
package O4

import kotlinx.coroutines.sync.Mutex

class d_2(locked: Boolean) : Mutex by Mutex(locked) {
    fun e(owner: Any?) = unlock(owner)
}
