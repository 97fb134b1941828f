package co.belvirex.app.utils.repositories.cart

object CartRepository : CartRepositoryInterface
