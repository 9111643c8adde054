package app.network.api

interface DailyApi
