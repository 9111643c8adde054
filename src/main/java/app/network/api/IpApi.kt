package app.network.api

interface IpApi
