package hu.sollaro.duelsrpg.net.api;

// Marker type for the callbacks of an ApiRequest
public interface ApiListener {
}
