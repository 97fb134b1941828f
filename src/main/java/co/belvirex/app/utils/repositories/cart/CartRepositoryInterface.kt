package co.belvirex.app.utils.repositories.cart

interface CartRepositoryInterface
