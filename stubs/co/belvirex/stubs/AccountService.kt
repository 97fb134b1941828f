// Stand-in for the account service (the server that keeps customer accounts and deletes them).
// Its customers come from customers.json beside this file and live in memory; deletions are real.
package co.belvirex.stubs

import org.json.JSONArray

class AccountService {

    private class Customer(val id: String, val email: String)

    /** Customers by access token. */
    private val customers: MutableMap<String, Customer> = load()

    /** Deletes the customer the token belongs to; fails when there is no token or it is unknown. */
    @Synchronized
    fun deleteCustomer(customerAccessToken: String?): String {
        checkNotNull(customerAccessToken) { "No customer is signed in" }
        val customer = customers.remove(customerAccessToken) ?: error("Unknown customer")
        return "The account ${customer.email} (${customer.id}) was deleted"
    }

    private fun load(): MutableMap<String, Customer> {
        val text = javaClass.getResourceAsStream("/co/belvirex/stubs/customers.json")!!
            .bufferedReader().use { it.readText() }
        val array = JSONArray(text)
        return (0 until array.length()).map { array.getJSONObject(it) }
            .associateTo(mutableMapOf()) { it.getString("accessToken") to Customer(it.getString("id"), it.getString("email")) }
    }
}
