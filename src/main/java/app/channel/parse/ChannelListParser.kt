package app.channel.parse

class ChannelListParser {

    /**
     * Expects a trailing separator, so "a,b," gives [a, b] and "" gives an empty list.
     */
    fun toList(links: String): List<String> {

        val linksLen = links.length
        if (links==""){
            return emptyList()

        } else{
            //drop the last character, then split the values divided with comma, no spaces
            return links.substring(0, linksLen - 1).split(",")
        }

    }

}
