package app.media.core.player.video.session

interface Entry
